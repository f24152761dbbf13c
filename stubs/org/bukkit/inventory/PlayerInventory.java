// Stand-in for Bukkit: 36 slots, then armour (36 boots ... 39 helmet).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory
{
  ItemStack[] items = new ItemStack[40];
  int held;

  public void clear()
  {
    Arrays.fill(items, 0, 36, null);
  }

  public void setItem(int slot, ItemStack item)
  {
    items[slot] = item;
  }

  public ItemStack[] getContents()
  {
    return Arrays.copyOf(items, 36);
  }

  public void setContents(ItemStack[] contents)
  {
    System.arraycopy(contents, 0, items, 0, 36);
  }

  public ItemStack[] getArmorContents()
  {
    return Arrays.copyOfRange(items, 36, 40);
  }

  public void setArmorContents(ItemStack[] armor)
  {
    System.arraycopy(armor, 0, items, 36, 4);
  }

  public void setBoots(ItemStack item)
  {
    items[36] = item;
  }

  public void setLeggings(ItemStack item)
  {
    items[37] = item;
  }

  public void setChestplate(ItemStack item)
  {
    items[38] = item;
  }

  public void setHelmet(ItemStack item)
  {
    items[39] = item;
  }

  public void remove(Material type)
  {
    Arrays.asList(items).replaceAll(item -> item != null && item.getType() == type ? null : item);
  }

  public void addItem(ItemStack... add)
  {
    for (ItemStack item : add)
    {
      // There is no stacking and no leftover map here: once slots 0–35 are full, further items are
      // silently lost, where Bukkit returns them.
      int slot = Arrays.asList(getContents()).indexOf(null);
      if (slot >= 0)
      {
        items[slot] = item;
      }
    }
  }

  public ItemStack getItemInHand()
  {
    return items[held] == null ? new ItemStack(Material.AIR) : items[held];
  }

  public void setItemInHand(ItemStack item)
  {
    items[held] = item;
  }

  /**
   * No range check, where Bukkit rejects slots outside 0–8.
   */
  public void setHeldItemSlot(int slot)
  {
    held = slot;
  }

  public String toString()
  {
    String text = "";
    for (int i = 0; i < items.length; i++)
    {
      text += items[i] == null ? "" : i + ": " + items[i] + "; ";
    }
    return text;
  }
}
