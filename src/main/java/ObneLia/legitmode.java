/*
 * Toggles a per-player staff mode and ties its marked items to event handlers. On entry, onCommand
 * saves inventory and armour into the two maps keyed by name, switches to creative, hands out the
 * items and hides the player from anyone lacking Legit.*. On exit it restores what was saved and
 * shows the player again. The name lists legit, LegitFF and LegitFFS are state shared with the
 * listeners, so the toggle only affects them when one instance serves as both executor and
 * listener.
 */
package ObneLia;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class legitmode
implements Listener, CommandExecutor
{
  private Main plugin;
  
  public legitmode(Main plugin)
  {
    this.plugin = plugin;
  }
  
  public legitmode() {}
  
  /**
   * Names of players currently in the mode. The command reads it to pick the direction of the
   * toggle, and every listener checks it.
   */
  ArrayList<String> legit = new ArrayList<>();
  /**
   * LegitFF and LegitFFS hold the two states of the forcefield toggle, and a name sits in at most
   * one of them. Entering the mode adds the name to LegitFF, leaving removes it from both, and
   * TestarFF moves it between them.
   */
  ArrayList<String> LegitFF = new ArrayList<>();
  ArrayList<String> LegitFFS = new ArrayList<>();
  /**
   * Saved contents per player name, stored on entry and removed on exit, so an entry exists only
   * while its player is in the mode.
   */
  public HashMap<String, ItemStack[]> salvaritems = new HashMap<>();
  public HashMap<String, ItemStack[]> salvararmadura = new HashMap<>();
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      sender.sendMessage("§cYou're not a player!");
      return false;
    }
    Player p = (Player)sender;
    // Only the legit command name is permission-gated. Any other command routed here skips this
    // check and toggles the mode directly.
    if ((cmd.getName().equalsIgnoreCase("legit")) && 
      (!p.hasPermission("Legit.*")))
    {
      p.sendMessage(ChatColor.RED + "Not allowed to enter legit");
      return false;
    }
    if (this.legit.contains(p.getName()))
    {
      p.sendMessage("§cPlayer mode");
      p.setPlayerListName(p.getDisplayName());
      p.setGameMode(GameMode.SURVIVAL);
      ItemStack sair = new ItemStack(Material.MAGMA_CREAM);
      ItemMeta tsair = sair.getItemMeta();
      tsair.setDisplayName("§aSair do modo §cAdmin");
      sair.setItemMeta(tsair);
      p.getInventory().clear();
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      p.updateInventory();
      this.legit.remove(p.getName());
      this.LegitFF.remove(p.getName());
      this.LegitFFS.remove(p.getName());
      // remove both returns and discards the saved array, so a later exit cannot restore the same
      // items twice.
      p.getInventory().setContents(this.salvaritems.remove(p.getName()));
      p.getInventory().setArmorContents(this.salvararmadura.remove(p.getName()));
      p.updateInventory();
      for (Player s : Bukkit.getOnlinePlayers()) {
        s.showPlayer(p);
      }
    }
    else if (!this.legit.contains(p.getName()))
    {
      // The snapshot is taken before the clear, so it holds the player's own items rather than the
      // tools.
      this.salvaritems.put(p.getName(), p.getInventory().getContents());
      this.salvararmadura.put(p.getName(), p.getInventory().getArmorContents());
      p.setGameMode(GameMode.CREATIVE);
      p.sendMessage("§cAdmin mode");
      p.getInventory().setHelmet(null);
      p.getInventory().setChestplate(null);
      p.getInventory().setLeggings(null);
      p.getInventory().setBoots(null);
      ItemStack chest = new ItemStack(Material.DIAMOND);
      ItemMeta tchest = chest.getItemMeta();
      tchest.setDisplayName("§cSEE INVENTORY");
      chest.setItemMeta(tchest);
      ItemStack HitKill = new ItemStack(Material.DEAD_BUSH);
      ItemMeta aHitKill = HitKill.getItemMeta();
      aHitKill.setDisplayName("§c1-§4HITKILL");
      HitKill.setItemMeta(aHitKill);
      HitKill.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
      ItemStack knock = new ItemStack(Material.STICK);
      ItemMeta tknock = knock.getItemMeta();
      tknock.setDisplayName("§cTEST §4HACK§c-§5KNOCKBACK");
      knock.setItemMeta(tknock);
      knock.addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
      ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
      ItemMeta tsoup = soup.getItemMeta();
      tsoup.setDisplayName("§cTEST §4HACK§c-§5AUTOSOUP");
      soup.setItemMeta(tsoup);
      ItemStack ff = new ItemStack(Material.DIAMOND_BARDING);
      ItemMeta tff = ff.getItemMeta();
      tff.setDisplayName("§cTEST §4HACK§c-§5FORCEFIELD");
      ff.setItemMeta(tff);
      p.getInventory().clear();
      // The listeners below match the held item by material alone (diamond, mushroom soup, diamond
      // or gold barding), so these display names do not affect them.
      p.getInventory().setItem(1, chest);
      p.getInventory().setItem(2, knock);
      p.getInventory().setItem(3, soup);
      p.getInventory().setItem(4, ff);
      p.getInventory().setItem(8, HitKill);
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      p.updateInventory();
      this.legit.add(p.getName());
      this.LegitFF.add(p.getName());
      // Staff with Legit.* can still see the player; only everyone else is hidden from.
      for (Player s : Bukkit.getOnlinePlayers()) {
        if (!s.hasPermission("Legit.*")) {
          s.hidePlayer(p);
        }
      }
    }
    return true;
  }

  @EventHandler
  public void onAdminPegarItens(PlayerPickupItemEvent e)
  {
    Player p = e.getPlayer();
    if (this.legit.contains(p.getName())) {
      // Cancelling keeps ground items out of the tool inventory while the mode is on.
      e.setCancelled(true);
    }
  }
  
  @EventHandler
  public void onAdminAbririnv(PlayerInteractEntityEvent event)
  {
    if (!(event.getRightClicked() instanceof Player)) {
      return;
    }
    Player p1 = event.getPlayer();
    Player r = (Player)event.getRightClicked();
    // The target's live inventory opens for viewing.
    if ((this.legit.contains(p1.getName())) && (p1.getItemInHand().getType() == Material.DIAMOND)) {
      p1.openInventory(r.getInventory());
    }
  }
  
  @EventHandler
  public void TestarSopa(PlayerInteractEntityEvent event)
  {
    if (!(event.getRightClicked() instanceof Player)) {
      return;
    }
    Player p1 = event.getPlayer();
    Player r = (Player)event.getRightClicked();
    if ((this.legit.contains(p1.getName())) && (p1.getItemInHand().getType() == Material.MUSHROOM_SOUP))
    {
      // The clicked player's whole inventory is wiped, then plain soup goes into slots 9, 15, 19,
      // 23, 24 and 25. All of these are storage slots past the hotbar (0 to 8).
      ItemStack soupinha = new ItemStack(Material.MUSHROOM_SOUP);
      p1.openInventory(r.getInventory());
      r.getInventory().clear();
      r.getInventory().setItem(15, soupinha);
      r.getInventory().setItem(19, soupinha);
      r.getInventory().setItem(23, soupinha);
      r.getInventory().setItem(25, soupinha);
      r.getInventory().setItem(24, soupinha);
      r.getInventory().setItem(9, soupinha);
    }
  }
  
  @EventHandler
  public void TestarFF(PlayerInteractEntityEvent event)
  {
    if (!(event.getRightClicked() instanceof Player)) {
      return;
    }
    Player p1 = event.getPlayer();
    Player r = (Player)event.getRightClicked();
    // Starting a test swaps the diamond barding for a gold one, moves the name from LegitFF to
    // LegitFFS and makes the player invisible.
    if ((this.LegitFF.contains(p1.getName())) && (p1.getItemInHand().getType() == Material.DIAMOND_BARDING))
    {
      ItemStack ff = new ItemStack(Material.GOLD_BARDING);
      ItemMeta tff = ff.getItemMeta();
      tff.setDisplayName("§eEXIT §4TEST§c-§5FORCEFIELD");
      ff.setItemMeta(tff);
      this.LegitFF.remove(p1.getName());
      this.LegitFFS.add(p1.getName());
      p1.getInventory().remove(Material.DIAMOND_BARDING);
      p1.getInventory().addItem(ff);
      // 90000 ticks at 20 per second is 4500 seconds, with amplifier 1. The true argument replaces
      // any invisibility already active.
      p1.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 90000, 1), true);
      p1.updateInventory();
      // Showing the player to everyone undoes the staff-only hiding, which leaves the potion
      // effect as the only concealment during the test.
      for (Player s : Bukkit.getOnlinePlayers())
      {
        s.showPlayer(p1);
        p1.updateInventory();
      }
    }
    else
    {
      if (!(event.getRightClicked() instanceof Player)) {
        return;
      }
      // Ending a test reverses the start: the name returns to LegitFF, non-staff hiding resumes
      // and invisibility is removed.
      if ((this.LegitFFS.contains(p1.getName())) && (p1.getItemInHand().getType() == Material.GOLD_BARDING))
      {
        ItemStack ff = new ItemStack(Material.DIAMOND_BARDING);
        ItemMeta tff = ff.getItemMeta();
        tff.setDisplayName("§cTEST §4HACK§c-§5FORCEFIELD");
        ff.setItemMeta(tff);
        this.LegitFFS.remove(p1.getName());
        this.LegitFF.add(p1.getName());
        // This replaces the held stack directly. Starting a test instead removes every diamond
        // barding and adds the gold one to the first free slot.
        p1.getInventory().setItemInHand(ff);
        for (Player s : Bukkit.getOnlinePlayers()) {
          if (!s.hasPermission("Legit.*")) {
            s.hidePlayer(p1);
          }
        }
        p1.removePotionEffect(PotionEffectType.INVISIBILITY);
        p1.updateInventory();
      }
    }
  }
}
