/*
 * Fires one sign-change event per player straight at a freshly registered listener, and reports on
 * one line per player the messages sent and the cancel flag.
 */
package ga.play7games.antieditsigns;

import ga.play7games.antieditsigns.listener.SignEditListener;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.block.Sign;
import org.bukkit.event.block.SignChangeEvent;

// The server's part: three players in turn edit a new sign, the server restarting before each.
public class Example {
    public static String run() {
        var plugin = new AntiEditSigns();
        String outcomes = "";
        for (String name : new String[] {"owner", "other", "bypass"}) {
            plugin.onEnable();
            // Removing index 0 keeps the listener list empty between passes, so each pass gets the
            // listener that its own onEnable just added.
            var listener = (SignEditListener) plugin.getServer().getPluginManager().listeners().remove(0);
            // Each player holds only this one permission, such as antieditsigns.other.
            var player = new SignChangeEvent.Player(UUID.randomUUID(), "antieditsigns." + name,
                    new ArrayList<>());
            var event = new SignChangeEvent(new Sign(new Sign.World("world"), 10, 64, -5), player);
            listener.onSignChange(event);
            outcomes += name + ": sent " + player.messages() + ", cancelled " + event.isCancelled() + "\n";
        }
        return outcomes;
    }

    public static void main(String[] args) {
        System.out.print(run());
    }
}
