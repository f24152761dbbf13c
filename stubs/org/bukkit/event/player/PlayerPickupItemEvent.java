// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent
{
  boolean cancelled;

  /**
   * Carries no Item, unlike Bukkit's event.
   */
  public PlayerPickupItemEvent(Player player)
  {
    this.player = player;
  }

  public boolean isCancelled()
  {
    return cancelled;
  }

  public void setCancelled(boolean cancel)
  {
    cancelled = cancel;
  }
}
