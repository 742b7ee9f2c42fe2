/**
 * Condition for a checkbox form component that is true only on Windows XP or a later Windows
 * release. evaluate casts context, component, environment and checkbox by position and wraps the
 * answer.
 */
public class I4jScript_Internal_24 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JCheckBox swingComponent) throws Exception {
    
    
	  return com.install4j.api.Util.isAtLeastWindowsXP();

  }


  /**
   * Any element of the wrong type throws ClassCastException here, so eval never runs.
   */
  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JCheckBox) _contexts[3]));
  }


}
