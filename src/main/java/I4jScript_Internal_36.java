/**
 * A checkbox condition on the uninstaller form that is true exactly when groupName is non-null.
 * I4jScript_Internal_35 sets that variable, and it resets it whenever userCreated is true.
 */
public class I4jScript_Internal_36 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JCheckBox swingComponent) throws Exception {
    
    
		if (context.getVariable("groupName") != null)
			return true;		
		else
			return false;	

  }


  /**
   * evaluate casts the uninstaller context, component, environment and checkbox, then wraps eval's
   * boolean.
   */
  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JCheckBox) _contexts[3]));
  }


}
