// Stand-in for Bukkit.
package org.bukkit;

public enum Material
{
  AIR, DIAMOND, DEAD_BUSH, STICK, MUSHROOM_SOUP, DIAMOND_BARDING, GOLD_BARDING, MAGMA_CREAM
}
