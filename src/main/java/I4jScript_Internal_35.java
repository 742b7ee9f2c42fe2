/**
 * An uninstaller screen condition that resolves the names of accounts recorded as created. When
 * userCreated is set, it resets groupName and refills it only if a group was created and groupSid
 * still resolves. It then stores the name resolved from serviceAccount in userName and returns
 * true only when that name resolves. The groupName it leaves behind is what I4jScript_Internal_36
 * tests.
 */
public class I4jScript_Internal_35 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.UninstallerContext context, com.install4j.api.screens.UninstallerScreen screen) throws Exception {
    
    
		// If userCreated is false, nothing is written, groupName keeps any earlier value, and the
		// result is false.
		if (context.getBooleanVariable("userCreated")) {
			context.setVariable("groupName", null);
	
			if (context.getBooleanVariable("groupCreated")) {
				String groupName = (String) context.getVariable("localGroupForCreatedUser");
	
				if (groupName != null) {
					// The resolved group name is only checked against null. groupName receives
					// localGroupForCreatedUser, not the resolved name.
					String accountName = com.install4j.api.windows.WinUser.getAccountName((String) context.getVariable("groupSid"));
					if (accountName != null) {						
						context.setVariable("groupName", groupName);						
					}
				}
			}

			String sid = (String) context.getVariable("serviceAccount");
			String accountName = null;
			if (sid != null) {
				// serviceAccount is passed to getAccountName as a SID. A null variable or an
				// unresolved name falls through to return false.
				accountName = com.install4j.api.windows.WinUser.getAccountName(sid);
				if (accountName != null) {
					context.setVariable("userName", accountName);
					return true;
				}
			}
		}
	
		return false;	

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _contexts[0], (com.install4j.api.screens.UninstallerScreen) _contexts[1]));
  }


}
