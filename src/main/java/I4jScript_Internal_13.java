public class I4jScript_Internal_13 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context) throws Exception {
    
    
	  // Negated, so this returns true whenever the running system is not detected as Windows 7.
	  return !com.install4j.api.Util.isWindows7();

  }


  /**
   * The context array must hold the installer context first, or the cast throws
   * ClassCastException.
   */
  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0]));
  }


}
