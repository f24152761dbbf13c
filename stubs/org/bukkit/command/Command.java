// Stand-in for Bukkit.
package org.bukkit.command;

public class Command
{
  String name;
  CommandExecutor executor;

  public Command(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setExecutor(CommandExecutor executor)
  {
    this.executor = executor;
  }

  public void execute(CommandSender sender, String label, String[] args)
  {
    // A false result prints no usage here, unlike Bukkit.
    executor.onCommand(sender, this, label, args);
  }
}
