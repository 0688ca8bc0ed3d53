/*
 * Records which player first wrote on each sign, keyed by location, and cancels sign edits by
 * anyone else. The constructor loads the denial message and the saved owners from the plugin
 * config. Each sign change claims an unclaimed sign and writes the whole owner map back to the
 * config. It then allows the edit only for the owner or a player with the bypass permission.
 */
package ga.play7games.antieditsigns.listener;

import ga.play7games.antieditsigns.AntiEditSigns;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignEditListener implements Listener {
    private final Map<String, UUID> signOwners;
    private final String cannotEditSignMessage;
    private final AntiEditSigns plugin;

    public SignEditListener(AntiEditSigns plugin) {
        this.plugin = plugin;
        this.signOwners = new HashMap<>();
        // Read once here, so later changes to this message in the config are not picked up.
        this.cannotEditSignMessage = plugin.getConfig().getString("messages.cannotEditSign");
        loadSignOwners();
    }

    /**
     * A sign with no recorded owner counts as not owned.
     */
    private boolean isOwner(String signID, UUID playerUUID) {
        if (signOwners.containsKey(signID)) {
            UUID ownerUUID = signOwners.get(signID);
            return playerUUID.equals(ownerUUID);
        }
        return false;
    }

    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        Sign sign = (Sign) event.getBlock().getState();
        UUID playerUUID = event.getPlayer().getUniqueId();
        String signID = generateSignID(sign);
        // The first player to write on a sign becomes its owner.
        if (signOwners.putIfAbsent(signID, playerUUID) == null) {
            // Saving only on a new claim means repeat edits of an already owned sign write
            // nothing; the claiming edit itself then passes the owner check below.
            saveSignOwners();
        }

        if (!event.getPlayer().hasPermission("antieditsigns.bypass")) {
            if (isOwner(signID, playerUUID)) {
                return;
            }
            event.setCancelled(true);
            event.getPlayer().sendMessage(cannotEditSignMessage);
        }
    }

    // Builds an id of the form world_x_y_z
    private String generateSignID(Sign sign) {
        String worldName = sign.getWorld().getName();
        int x = sign.getX();
        int y = sign.getY();
        int z = sign.getZ();
        // For example, a sign at 10, 64, -5 in a world named world gives world_10_64_-5.
        return worldName + "_" + x + "_" + y + "_" + z;
    }

    private void loadSignOwners() {
        if (plugin.getConfig().contains("signOwners")) {
            Map<?, ?> rawMap = plugin.getConfig().getConfigurationSection("signOwners").getValues(false);
            for (Map.Entry<?, ?> entry : rawMap.entrySet()) {
                String signID = entry.getKey().toString();
                // A value that is not a valid UUID string makes fromString throw, which aborts
                // construction of the listener.
                UUID ownerUUID = UUID.fromString(entry.getValue().toString());
                signOwners.put(signID, ownerUUID);
            }
        }
    }

    private void saveSignOwners() {
        Map<String, String> rawMap = new HashMap<>();
        for (Map.Entry<String, UUID> entry : signOwners.entrySet()) {
            rawMap.put(entry.getKey(), entry.getValue().toString());
        }
        // Replaces the whole section with every recorded owner, then writes the config file.
        plugin.getConfig().set("signOwners", rawMap);
        plugin.saveConfig();
    }
}
