/*
 * Stand-in for install4j's installer and uninstaller runtime, which runs an installer only from
 * install4j's compiler output. It plays the host's part and no more: it reads the installer's
 * command line, keeps the variables in one context and calls each script of the side asked for
 * through Script.evaluate, as install4j's runtime does.
 */
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JTextArea;

import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;

public class ScriptHost {

  static final int[] INSTALL = {1, 6, 7, 8, 9, 10, 11, 12, 13, 15, 20, 21, 22, 23, 24, 25, 26, 27, 29, 30, 31, 32, 33};
  static final int[] UNINSTALL = {34, 35, 36, 37, 38};

  public static void main(String[] args) throws Exception {
    if (args.length == 0 || !(args[0].equals("install") || args[0].equals("uninstall"))) {
      throw new IllegalArgumentException("usage: install|uninstall [-q] [-varfile FILE] [-Vname=value]...");
    }
    Map<String, Object> variables = new TreeMap<>();
    boolean unattended = false;
    for (int i = 1; i < args.length; i++) {
      if (args[i].equals("-q")) {
        unattended = true;
      } else if (args[i].equals("-varfile") && i + 1 < args.length) {
        String path = args[++i];
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
          properties.load(in);
        }
        properties.forEach((name, value) -> variables.put((String) name, value));
        variables.put("sys.responseFile", path);
      } else if (args[i].startsWith("-V") && args[i].contains("=")) {
        int equals = args[i].indexOf('=');
        variables.put(args[i].substring(2, equals), args[i].substring(equals + 1));
      } else {
        throw new IllegalArgumentException("unknown argument: " + args[i]);
      }
    }
    Context context = createContext(variables, unattended);
    for (int number : args[0].equals("install") ? INSTALL : UNINSTALL) {
      System.out.println("I4jScript_Internal_" + number + ": " + run(number, context));
    }
    variables.forEach((name, value) -> System.out.println(name + "=" + value));
  }

  /** One context for both sides, over the given map of variables. */
  public static Context createContext(Map<String, Object> variables, boolean unattended) {
    return (Context) Proxy.newProxyInstance(ScriptHost.class.getClassLoader(),
        new Class<?>[] {InstallerContext.class, UninstallerContext.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getVariable":
              return variables.get(args[0]);
            case "setVariable":
              variables.put((String) args[0], args[1]);
              return null;
            case "getBooleanVariable":
              Object value = variables.get(args[0]);
              return Boolean.TRUE.equals(value) || "true".equals(value);
            case "isUnattended":
              return unattended;
            default:
              // Every other Context method throws here, whereas install4j's own installer and
              // uninstaller contexts implement them.
              throw new UnsupportedOperationException(method.getName());
          }
        });
  }

  /**
   * Runs one script with a null bean, null for the other beans after it and a new Swing component
   * where its eval takes one. Answers the script's result, or the text a script put in its text area.
   */
  public static Object run(int number, Context context) throws Exception {
    Class<?> type = Class.forName("I4jScript_Internal_" + number);
    Class<?>[] parameters = null;
    for (Method method : type.getDeclaredMethods()) {
      if (method.getName().equals("eval")) {
        parameters = method.getParameterTypes();
      }
    }
    Object[] extras = new Object[Math.max(0, parameters.length - 2)];
    for (int i = 0; i < extras.length; i++) {
      if (JComponent.class.isAssignableFrom(parameters[i + 2])) {
        extras[i] = parameters[i + 2].getDeclaredConstructor().newInstance();
      }
    }
    // The bean argument is always null here, whereas install4j's runtime passes the action, screen
    // or form component the script belongs to.
    Object result = ((Script) type.getDeclaredConstructor().newInstance()).evaluate(context, null, extras);
    for (Object extra : extras) {
      if (extra instanceof JTextArea) {
        result = ((JTextArea) extra).getText();
      }
    }
    return result;
  }
}
