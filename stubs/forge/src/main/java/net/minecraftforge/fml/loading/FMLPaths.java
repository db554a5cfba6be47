// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() {
		try {
			// Always run/config in the working directory.
			return Files.createDirectories(Path.of("run", "config").toAbsolutePath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
