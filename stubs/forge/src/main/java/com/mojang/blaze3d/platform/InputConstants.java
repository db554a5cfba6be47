// Stand-in for Mojang's InputConstants: the key type the mod binds.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
