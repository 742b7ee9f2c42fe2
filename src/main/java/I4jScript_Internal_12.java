/**
 * Boolean condition for a password field form component. It is true on Windows XP or newer and
 * depends only on the operating system, not on the field's contents.
 */
public class I4jScript_Internal_12 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JPasswordField swingComponent) throws Exception {
    
    
	  return com.install4j.api.Util.isAtLeastWindowsXP();

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    // Index 3 must hold a JPasswordField. PrimitiveWrapper boxes eval's boolean so the caller
    // receives an Object.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JPasswordField) _contexts[3]));
  }


}
