/**
 * A condition on the installer context alone that is true on any system other than Windows 7.
 * evaluate casts index zero and wraps the negated check.
 */
public class I4jScript_Internal_27 extends com.install4j.runtime.installer.helper.Script {

  private static final long serialVersionUID = 1L;

  private boolean eval(com.install4j.api.context.InstallerContext context) throws Exception {
    
    
	  return !com.install4j.api.Util.isWindows7();

  }


  protected Object evaluate(Object[] _contexts) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _contexts[0]));
  }


}
