// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Config config = new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    private final Server server = new Server(new ArrayList<>());

    public void onEnable() {
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Writes nothing here, unlike Bukkit, which saves the config to the plugin's data folder.
     */
    public void saveConfig() {
    }

    public Server getServer() {
        return server;
    }

    public record Server(List<Listener> listeners) {
        public Server getPluginManager() {
            return this;
        }

        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }
    }

    public record Config(Map<String, Object> values) {
        public String getString(String path) {
            int dot = path.indexOf('.');
            return dot < 0 ? (String) values.get(path)
                    : getConfigurationSection(path.substring(0, dot)).getString(path.substring(dot + 1));
        }

        public boolean contains(String path) {
            // Checks top-level keys only, unlike Bukkit, which follows dotted paths.
            return values.containsKey(path);
        }

        public Config getConfigurationSection(String path) {
            return new Config((Map<String, Object>) values.get(path));
        }

        public Map<String, Object> getValues(boolean deep) {
            return values;
        }

        public void set(String path, Object value) {
            values.put(path, value);
        }
    }
}
