/**
 * An uninstall action that, when removeUser is set, deletes the user whose SID is in
 * serviceAccount. If removeGroup is also set, it deletes the local group named in
 * localGroupForCreatedUser. It returns true unless a delete call throws.
 */
public class I4jScript_Internal_38 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.actions.UninstallAction action) throws Exception {
    
    
		// removeGroup is read only inside this branch, so without removeUser no group is deleted.
		if (context.getBooleanVariable("removeUser")) {
			String sid = (String) context.getVariable("serviceAccount");
	
			// A null variable skips the matching delete instead of passing null on.
			if (sid != null) {
				com.install4j.api.windows.WinUser.deleteUser(sid);
			}
	
			if (context.getBooleanVariable("removeGroup")) {
				String groupName = (String) context.getVariable("localGroupForCreatedUser");

				if (groupName != null) {
					com.install4j.api.windows.WinUser.deleteLocalGroup(groupName);
				}
			}
		}
	

  		return true;

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _contexts[0], (com.install4j.api.actions.UninstallAction) _contexts[1]));
  }


}
