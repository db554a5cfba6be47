// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	/** The player this client plays as on the integrated server, set by the host; null when not connected. */
	public static ServerPlayer connectedPlayer;
	private final Map<Object, MessageBuilder<?>> messages = new HashMap<>();

	/**
	 * The direction is ignored.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id); }

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		MessageBuilder<M> sent = (MessageBuilder<M>) messages.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeByte(sent.id);
		sent.encoder.accept(message, buf);
		messages.get((int) buf.readByte()).receive(buf, new NetworkEvent.Context(connectedPlayer));
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final int id;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		private MessageBuilder(Class<M> type, int id) { this.type = type; this.id = id; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
		public void add() { messages.put(id, this); messages.put(type, this); }
		private void receive(FriendlyByteBuf buf, NetworkEvent.Context context) { consumer.accept(decoder.apply(buf), () -> context); }
	}
}
