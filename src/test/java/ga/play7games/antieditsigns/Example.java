package ga.play7games.antieditsigns;

import ga.play7games.antieditsigns.listener.SignEditListener;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.block.Sign;
import org.bukkit.event.block.SignChangeEvent;

// The server's part: three players edit an owned sign.
public class Example {
    public static String run() {
        UUID owner = UUID.randomUUID();
        var plugin = new AntiEditSigns();
        plugin.getConfig().getConfigurationSection("signOwners").set("world_10_64_-5", owner.toString());
        plugin.onEnable();
        var listener = (SignEditListener) plugin.getServer().getPluginManager().listeners().get(0);
        String outcomes = "";
        for (String name : new String[] {"owner", "other", "bypass"}) {
            var player = new SignChangeEvent.Player(name.equals("owner") ? owner : UUID.randomUUID(),
                    "antieditsigns." + name, new ArrayList<>());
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
