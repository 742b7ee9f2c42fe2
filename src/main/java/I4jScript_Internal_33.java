/**
 * A checkbox form condition that uses the same test as the install-action scripts: true on Windows
 * 7, or on Windows XP when InstallService is false.
 */
public class I4jScript_Internal_33 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JCheckBox swingComponent) throws Exception {
    
    
  	// Any other system, or XP with InstallService true, makes the negated expression true and
  	// returns false. The checkbox itself plays no part in the result.
  	if (!(com.install4j.api.Util.isWindows7() || (com.install4j.api.Util.isWindowsXP() && ! context.getBooleanVariable("InstallService")))) return false;
  	return true;

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JCheckBox) _contexts[3]));
  }


}
