/*
 * Maps command names from getName() to Command objects in insertion order. isSynchronous reports
 * whether a name maps to a command whose code is 273. execute looks the name up and runs it,
 * throwing ClassNotFoundException when the name is absent.
 */
package app.bridge2;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * 注册命令
 */

public class CommandRegistry {

    private LinkedHashMap<String, Command> commands;

    private static CommandRegistry instance;

    private CommandRegistry(){
        commands = new LinkedHashMap<>();
    }

    public static CommandRegistry getInstance(){
        if(instance == null){
            synchronized (CommandRegistry.class){
                instance = new CommandRegistry();
            }
        }
        return instance;
    }

    public boolean isSynchronous(String method){
        // 273: 在当前进程直接执行的命令
        return commands != null && commands.get(method) != null && commands.get(method).getCode() == 273;
    }

    /**
     * 执行命令
     */
    public void execute(Context context, String method, String params, ResultListener listener) throws ClassNotFoundException{
        if(commands == null || commands.get(method) == null){
            throw new ClassNotFoundException();
        }
        commands.get(method).execute(context, params, listener);;
    }

    public void register(Command command){
        // Registering a second command under the same name replaces the first.
        commands.put(command.getName(), command);
    }
}
