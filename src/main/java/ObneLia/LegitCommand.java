/*
 * Handles the wiplegit command, which a player uses to name an online target. Every online holder
 * of the Legit.* permission hears an anvil sound, and the target is made to send a fixed series of
 * chat lines. Console senders are refused, and nothing is kept between calls.
 */
package ObneLia;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class LegitCommand implements CommandExecutor, Listener
{
  Main main;
  
  public LegitCommand(Main plugin)
  {
    this.main = plugin;
  }
  
  public LegitCommand() {}
  
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player))
    {
      sender.sendMessage("§cYou're not a player!");
      return false;
    }
    Player p = (Player)sender;
    // The check compares the typed alias, not the registered command name. Any other label that
    // reaches this executor does nothing and still returns true.
    if (commandLabel.equalsIgnoreCase("wiplegit"))
    {
      if (args.length >= 1)
      {
        Player target = p.getServer().getPlayer(args[0]);
        if (target != null) {
          for (Player s : Bukkit.getOnlinePlayers())
          {
            if (s.hasPermission("Legit.*"))
            {
              s.playSound(s.getLocation(), Sound.ANVIL_USE, 15.0F, 1.0F);
            }
          }
          // Player.chat sends each text as if the target had typed it. The last line starts with a
          // slash, so it runs as a command.
          target.chat(".legit");
          target.chat("legit");
          target.chat(".forcefield");
          target.chat(".killaura");
          target.chat(".help");
          target.chat(".nuker");
          target.chat(".alloff");
          target.chat("/say a");
        }
        if (target == null) {
          p.sendMessage("Player " + args[0] + " offline!");
        }
      }
      else
      {
        p.sendMessage("§cUse: /" + commandLabel + " <player>");
      }
    }
    return true;
  }
}
