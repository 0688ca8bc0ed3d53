// Stand-in for the Bukkit API.
package org.bukkit.block;

public record Sign(Sign.World getWorld, int getX, int getY, int getZ) {
    public record World(String getName) {
    }

    public Sign getState() {
        return this;
    }
}
