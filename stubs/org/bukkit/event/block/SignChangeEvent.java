// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import java.util.List;
import java.util.UUID;

import org.bukkit.block.Sign;

public class SignChangeEvent {
    public record Player(UUID getUniqueId, String permission, List<String> messages) {
        public boolean hasPermission(String name) {
            // Only one exact permission matches here, unlike Bukkit, where players hold many
            // permissions and defaults apply.
            return name.equals(permission);
        }

        public void sendMessage(String message) {
            messages.add(message);
        }
    }

    private final Sign block;
    private final Player player;
    private boolean cancelled;

    public SignChangeEvent(Sign block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Sign getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
