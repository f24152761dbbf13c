// Stand-in for Bukkit.
package org.bukkit.potion;

public class PotionEffect
{
  PotionEffectType type;

  public PotionEffect(PotionEffectType type, int duration, int amplifier)
  {
    // Duration and amplifier are discarded.
    this.type = type;
  }

  public PotionEffectType getType()
  {
    return type;
  }
}
