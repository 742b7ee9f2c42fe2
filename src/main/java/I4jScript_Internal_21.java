/**
 * Copies the installer variable TCP_Port into a text area. evaluate calls eval for that side
 * effect and always returns null.
 */
public class I4jScript_Internal_21 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private void eval(com.install4j.api.context.InstallerContext context, com.install4j.api.formcomponents.FormComponent component, com.install4j.api.formcomponents.FormEnvironment environment, javax.swing.JTextArea swingComponent) throws Exception {
    
    
	  // If the value is not a String, the cast throws and the catch empties the area. A null value
	  // also leaves the text area cleared.
	  try {
		swingComponent.setText((String) context.getVariable("TCP_Port"));
	} catch (Exception e) {
		swingComponent.setText("");
	}

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.formcomponents.FormComponent) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2], (javax.swing.JTextArea) _contexts[3]);
    return null;
  }


}
