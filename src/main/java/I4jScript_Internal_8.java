/**
 * An installer screen condition that is true on every system except Windows 7. evaluate casts the
 * context and screen from the array and wraps the negated Util check.
 */
public class I4jScript_Internal_8 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.screens.InstallerScreen screen) throws Exception {
    
    
	  return !com.install4j.api.Util.isWindows7();

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.screens.InstallerScreen) _contexts[1]));
  }


}
