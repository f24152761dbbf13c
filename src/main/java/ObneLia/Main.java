/*
 * Registers one legitmode object as both the /legit command executor and an event listener, and a
 * separate LegitCommand as the /wiplegit executor.
 */
package ObneLia;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  @Override
  public void onEnable()
  {
    legitmode legit = new legitmode(this);
    getCommand("legit").setExecutor(legit);
    getServer().getPluginManager().registerEvents(legit, this);
    getCommand("wiplegit").setExecutor(new LegitCommand(this));
  }
}
