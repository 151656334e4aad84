package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in. */
public class FileConfiguration {
	private final Map<String, Object> root;

	public FileConfiguration(File file) {
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			root = new Yaml().load(reader);
		} catch (IOException e) {
			// A missing file throws here; Bukkit's loader leaves the configuration empty instead.
			throw new UncheckedIOException(e);
		}
	}

	/** The value at a dotted path such as a.b.c, or null. */
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
