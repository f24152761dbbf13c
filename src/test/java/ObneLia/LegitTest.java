/*
 * Drives the plugin through the scripted stub Server and checks what it prints. start() builds a
 * fresh Server for each test with stdout captured, joins ops a and b and non-op c with sticks in
 * known slots, and puts a into legit mode. run() returns only the output of its own lines, because
 * it resets the buffer first.
 */
package ObneLia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LegitTest
{
  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  Server server;

  @BeforeEach
  void start() throws Exception
  {
    System.setOut(new PrintStream(out, true, "UTF-8"));
    server = new Server();
    ItemStack stick = new ItemStack(Material.STICK);
    server.join("a", true);
    // b's stick in slot 0 and in helmet slot 39 are what leaving legit mode must restore.
    server.join("b", true).getInventory().setItem(0, stick);
    server.getPlayer("b").getInventory().setHelmet(stick);
    server.join("c", false).getInventory().setItem(5, stick);
    server.run("a /legit");
  }

  String run(String... lines) throws Exception
  {
    out.reset();
    for (String line : lines)
    {
      server.run(line);
    }
    return out.toString("UTF-8");
  }

  @Test
  void legitTogglesAdminMode() throws Exception
  {
    assertEquals("b is in CREATIVE mode\nb is sent: §cAdmin mode\nb has no INVISIBILITY\nc can't see b\n"
      + "1: DIAMOND §cSEE INVENTORY; 2: STICK §cTEST §4HACK§c-§5KNOCKBACK KNOCKBACK 10; "
      + "3: MUSHROOM_SOUP §cTEST §4HACK§c-§5AUTOSOUP; 4: DIAMOND_BARDING §cTEST §4HACK§c-§5FORCEFIELD; "
      + "8: DEAD_BUSH §c1-§4HITKILL DAMAGE_ALL 100; \n", run("b /legit", "b"));
    assertEquals("c is sent: §cNot allowed to enter legit\n", run("c /legit"));
    // The join replaces b with a new, empty Player, yet slots 0 and 39 come back, so the plugin
    // keeps the saved items itself.
    assertEquals("b is sent: §cPlayer mode\nb is listed as b\nb is in SURVIVAL mode\nb has no INVISIBILITY\n"
      + "a can see b\nb can see b\nc can see b\n0: STICK; 39: STICK; \n", run("join b op", "b /legit", "b"));
  }

  @Test
  void wiplegitMakesTheTargetSayHackLines() throws Exception
  {
    String lines = "c says: .legit\nc says: legit\nc says: .forcefield\nc says: .killaura\n"
      + "c says: .help\nc says: .nuker\nc says: .alloff\nc says: /say a\n";
    assertEquals("a hears ANVIL_USE\nb hears ANVIL_USE\n" + lines, run("c /wiplegit c"));
    // The console's error has no name prefix because the plain CommandSender prints the message
    // bare.
    assertEquals("c is sent: Player zed offline!\nc is sent: §cUse: /wiplegit <player>\n§cYou're not a player!\n",
      run("c /wiplegit zed", "c /wiplegit", "console /wiplegit c"));
  }

  @Test
  void adminModeCancelsPickUp() throws Exception
  {
    assertEquals("cancelled: true\ncancelled: false\n", run("a pickup", "b pickup"));
  }

  @Test
  void diamondOpensTheClickedInventory() throws Exception
  {
    // Slot 1 holds a's diamond. Clicking c shows only c's slot 5, and clicking the non-player
    // zombie prints nothing.
    assertEquals("a opens an inventory: 5: STICK; \n", run("a hold 1", "a click c", "a click zombie"));
  }

  @Test
  void soupFillsTheClickedInventory() throws Exception
  {
    run("a hold 3", "a click c");
    // Slot 5's stick is gone from the listing, so the soup replaces c's contents rather than
    // adding to them.
    assertEquals("9: MUSHROOM_SOUP; 15: MUSHROOM_SOUP; 19: MUSHROOM_SOUP; 23: MUSHROOM_SOUP; 24: MUSHROOM_SOUP; "
      + "25: MUSHROOM_SOUP; \n", run("c"));
  }

  @Test
  void bardingTogglesTheForcefieldTest() throws Exception
  {
    // The barding in slot 4 swaps for gold barding in slot 0. Clicking with the gold one leaves
    // the test and hides a from non-op c only.
    assertTrue(run("a hold 4", "a click c", "a")
      .startsWith("a gets INVISIBILITY\na can see a\nb can see a\nc can see a\n0: GOLD_BARDING §eEXIT §4TEST§c-§5FORCEFIELD; 1:"));
    assertTrue(run("a hold 0", "a click c", "a")
      .startsWith("c can't see a\na has no INVISIBILITY\n0: DIAMOND_BARDING §cTEST §4HACK§c-§5FORCEFIELD; 1:"));
  }
}
