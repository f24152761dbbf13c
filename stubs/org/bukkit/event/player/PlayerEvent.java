// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent
{
  Player player;

  public Player getPlayer()
  {
    return player;
  }
}
