/**
 * Reports whether the installer is running unattended, as the boolean condition of an install
 * action. evaluate takes the context and action from the array by position and boxes eval's
 * result.
 */
public class I4jScript_Internal_1 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
    
    
	  return context.isUnattended();

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0], (com.install4j.api.actions.InstallAction) _contexts[1]));
  }


}
