// Stand-in for Bukkit: prints what a server shows. An op has every permission.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender
{
  String name;
  boolean op;
  PlayerInventory inventory = new PlayerInventory();

  public Player(String name, boolean op)
  {
    this.name = name;
    this.op = op;
  }

  void show(String text)
  {
    System.out.println(name + text);
  }

  public String getName()
  {
    return name;
  }

  public String getDisplayName()
  {
    return name;
  }

  public boolean hasPermission(String permission)
  {
    return op;
  }

  public Server getServer()
  {
    return Bukkit.getServer();
  }

  public Location getLocation()
  {
    return new Location();
  }

  public PlayerInventory getInventory()
  {
    return inventory;
  }

  public ItemStack getItemInHand()
  {
    return inventory.getItemInHand();
  }

  /**
   * Does nothing, where Bukkit resends the inventory to the client.
   */
  public void updateInventory()
  {
  }

  public void sendMessage(String message)
  {
    show(" is sent: " + message);
  }

  /**
   * Only printed, where Bukkit runs a message with a leading slash as a command.
   */
  public void chat(String message)
  {
    show(" says: " + message);
  }

  /**
   * Location, volume and pitch are ignored, unlike Bukkit.
   */
  public void playSound(Location location, Sound sound, float volume, float pitch)
  {
    show(" hears " + sound);
  }

  public void setGameMode(GameMode mode)
  {
    show(" is in " + mode + " mode");
  }

  public void setPlayerListName(String listName)
  {
    show(" is listed as " + listName);
  }

  public void openInventory(PlayerInventory other)
  {
    show(" opens an inventory: " + other);
  }

  public void addPotionEffect(PotionEffect effect, boolean force)
  {
    show(" gets " + effect.getType());
  }

  public void removePotionEffect(PotionEffectType type)
  {
    show(" has no " + type);
  }

  public void hidePlayer(Player other)
  {
    show(" can't see " + other.name);
  }

  public void showPlayer(Player other)
  {
    show(" can see " + other.name);
  }
}
