// Stand-in for Bukkit.
package org.bukkit;

public enum Sound
{
  ANVIL_USE
}
