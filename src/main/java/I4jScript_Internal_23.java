/**
 * When specialUserAccount is false, this sets serviceAccount to a fixed system account name and
 * clears servicePassword. The boolean it returns is always true.
 */
public class I4jScript_Internal_23 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.screens.InstallerScreen screen, com.install4j.api.formcomponents.FormEnvironment formEnvironment) throws Exception {
    
    
	  // When specialUserAccount is true, both variables keep whatever values they already hold.
	  // The escaped backslash below stores a single backslash in the account name.
	  if (!context.getBooleanVariable("specialUserAccount")) {
			context.setVariable("serviceAccount", "NT AUTHORITY\\System");
			context.setVariable("servicePassword", "");
		}
	 return true; 

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.screens.InstallerScreen) _contexts[1], (com.install4j.api.formcomponents.FormEnvironment) _contexts[2]));
  }


}
