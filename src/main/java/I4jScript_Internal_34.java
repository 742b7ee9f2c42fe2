/**
 * An uninstall action condition that is true only when the variable sys.responseFile is null, and
 * false whenever it holds any value.
 */
public class I4jScript_Internal_34 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
    
    
		// The variable's contents are never read, only compared with null. evaluate casts the
		// uninstaller context and action.
		if (context.getVariable("sys.responseFile") == null) {
			return true;
		} else {
			return false;
		}
	

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _contexts[0], (com.install4j.api.actions.UninstallAction) _contexts[1]));
  }


}
