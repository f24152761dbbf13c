// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent
{
  Object clicked;

  public PlayerInteractEntityEvent(Player player, Object clicked)
  {
    this.player = player;
    this.clicked = clicked;
  }

  /**
   * Any object, even a name string, where Bukkit gives an Entity.
   */
  public Object getRightClicked()
  {
    return clicked;
  }
}
