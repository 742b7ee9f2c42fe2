/**
 * Supplies the boolean condition of a checkbox form component. It is true only on Windows XP or a
 * later Windows release, as the Util check reports. evaluate casts four positional context objects
 * and wraps eval's answer.
 */
public class I4jScript_Internal_10 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JCheckBox swingComponent) throws Exception {
    
    
	  return com.install4j.api.Util.isAtLeastWindowsXP();

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    // The order is fixed: context, component, environment, checkbox. A wrong type at any index
    // throws ClassCastException before eval runs.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JCheckBox) _contexts[3]));
  }


}
