// Stand-in for Forge's FMLCommonSetupEvent; queued work runs at once on this host's single main thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
    public void enqueueWork(Runnable work) { work.run(); }
}
