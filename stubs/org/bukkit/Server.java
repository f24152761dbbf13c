// Stand-in for a Bukkit server; main() is the console (README.md).
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  Map<String, Player> players = new LinkedHashMap<>();
  Map<String, Command> commands = new LinkedHashMap<>();
  PluginManager pluginManager = new PluginManager();

  /**
   * Unlike Bukkit's Server, which is an interface, this class builds itself: it reads plugin.yml,
   * makes each listed command and calls the main class's onEnable.
   */
  public Server() throws Exception
  {
    Bukkit.server = this;
    Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    for (String name : ((Map<String, ?>) plugin.get("commands")).keySet())
    {
      commands.put(name, new Command(name));
    }
    ((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
  }

  public Player join(String name, boolean op)
  {
    players.put(name, new Player(name, op));
    return players.get(name);
  }

  public Player getPlayer(String name)
  {
    // Exact name only, unlike Bukkit, which also matches a name prefix.
    return players.get(name);
  }

  public PluginManager getPluginManager()
  {
    return pluginManager;
  }

  public Command getPluginCommand(String name)
  {
    return commands.get(name);
  }

  public void run(String line) throws Exception
  {
    String[] words = line.split(" ");
    Player player = getPlayer(words[0]);
    if (words[0].equals("join"))
    {
      join(words[1], words.length > 2);
    }
    else if (words.length == 1)
    {
      System.out.println(player.getInventory());
    }
    else if (words[1].startsWith("/"))
    {
      String label = words[1].substring(1);
      commands.get(label).execute(player == null ? new CommandSender() : player, label, Arrays.copyOfRange(words, 2, words.length));
    }
    else if (words[1].equals("hold"))
    {
      player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
    }
    else if (words[1].equals("click"))
    {
      Player other = getPlayer(words[2]);
      pluginManager.callEvent(new PlayerInteractEntityEvent(player, other == null ? words[2] : other));
    }
    else if (words[1].equals("pickup"))
    {
      PlayerPickupItemEvent event = new PlayerPickupItemEvent(player);
      pluginManager.callEvent(event);
      System.out.println("cancelled: " + event.isCancelled());
    }
  }

  public static void main(String[] args) throws Exception
  {
    Server server = new Server();
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine())
    {
      server.run(input.nextLine());
    }
  }
}
