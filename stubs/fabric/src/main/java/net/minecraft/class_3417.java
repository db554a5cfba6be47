// Stand-in for Minecraft 1.21.9's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
	public static final String field_16865 = "class_3417.field_16865";
}
