package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

/** Bukkit API stand-in. */
public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/** Hands the event to each registered @EventHandler method that takes it. */
	public void callEvent(Object event) {
		for (Listener listener : listeners) for (Method m : listener.getClass().getMethods()) {
			if (!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(listener, event);
			} catch (ReflectiveOperationException e) {
				// A failing handler stops dispatch here; Bukkit logs it and calls the rest.
				throw new IllegalStateException(e.getCause());
			}
		}
	}
}
