/**
 * An install action condition that is true when Windows 7 is running with rebootPC set, or when
 * Windows XP is running with InstallService false.
 */
public class I4jScript_Internal_32 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
    
    
	  // For example, Windows 7 with rebootPC false fails the first clause and the XP clause, so
	  // eval returns false.
	  if ((com.install4j.api.Util.isWindows7() && context.getBooleanVariable("rebootPC")) || (com.install4j.api.Util.isWindowsXP() && ! context.getBooleanVariable("InstallService"))) return true;
				return false;

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.actions.InstallAction) _contexts[1]));
  }


}
