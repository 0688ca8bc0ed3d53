/*
 * On enable, registers one SignEditListener, built around this plugin, with the server's plugin
 * manager for event dispatch.
 */
package ga.play7games.antieditsigns;

import ga.play7games.antieditsigns.listener.SignEditListener;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiEditSigns extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new SignEditListener(this), this);
    }
}
