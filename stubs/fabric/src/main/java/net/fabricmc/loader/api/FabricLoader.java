// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	public Path getConfigDir() {
		try {
			// Fixed at run/config in the working directory, not the game directory.
			return Files.createDirectories(Path.of("run", "config").toAbsolutePath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
