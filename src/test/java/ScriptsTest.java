import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mockStatic;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import com.install4j.api.Util;

/** Each script runs through Script.evaluate with the stand-in host's context, as the host joins them. */
class ScriptsTest {

  private static Object run(int number, Map<String, Object> variables, boolean unattended) throws Exception {
    return ScriptHost.run(number, ScriptHost.createContext(variables, unattended));
  }

  private static Object run(int number, Map<String, Object> variables) throws Exception {
    return run(number, variables, false);
  }

  @Test
  void unattendedActionsRunOnlyInUnattendedMode() throws Exception {
    for (int number : new int[] {1, 15}) {
      assertEquals(true, run(number, new HashMap<>(), true));
      assertEquals(false, run(number, new HashMap<>(), false));
    }
  }

  @Test
  void netlinxFormShowsAddressAndPortOrNothing() throws Exception {
    Map<String, Object> variables = new HashMap<>(Map.of("Netlinx_IP", "192.0.2.10", "TCP_Port", "1319"));
    assertEquals("192.0.2.10", run(6, variables));
    assertEquals("192.0.2.10", run(20, variables));
    assertEquals("1319", run(7, variables));
    assertEquals("1319", run(21, variables));

    Map<String, Object> wrong = new HashMap<>(Map.of("TCP_Port", 1319));
    for (int number : new int[] {6, 7, 20, 21}) {
      assertEquals("", run(number, wrong));
    }
  }

  @Test
  void serviceAccountDefaultsToSystemUnlessSpecialAccountChosen() throws Exception {
    for (int number : new int[] {9, 23}) {
      Map<String, Object> variables = new HashMap<>(Map.of("serviceAccount", "OFFICE\\svc", "servicePassword", "secret"));
      assertEquals(true, run(number, variables));
      assertEquals("NT AUTHORITY\\System", variables.get("serviceAccount"));
      assertEquals("", variables.get("servicePassword"));

      Map<String, Object> special = new HashMap<>(Map.of("specialUserAccount", "true",
          "serviceAccount", "OFFICE\\svc", "servicePassword", "secret"));
      assertEquals(true, run(number, special));
      assertEquals("OFFICE\\svc", special.get("serviceAccount"));
      assertEquals("secret", special.get("servicePassword"));
    }
  }

  @Test
  void accountComponentsShowFromWindowsXpOn() throws Exception {
    try (MockedStatic<Util> util = mockStatic(Util.class)) {
      for (boolean xp : new boolean[] {true, false}) {
        util.when(Util::isAtLeastWindowsXP).thenReturn(xp);
        for (int number : new int[] {10, 11, 12, 24, 25, 26}) {
          assertEquals(xp, run(number, new HashMap<>()));
        }
      }
    }
  }

  @Test
  void notWindows7ConditionsOnBothSides() throws Exception {
    try (MockedStatic<Util> util = mockStatic(Util.class)) {
      for (boolean windows7 : new boolean[] {true, false}) {
        util.when(Util::isWindows7).thenReturn(windows7);
        for (int number : new int[] {8, 13, 22, 27, 37}) {
          assertEquals(!windows7, run(number, new HashMap<>()));
        }
      }
    }
  }

  @Test
  void serviceActionsFollowInstallService() throws Exception {
    for (int number : new int[] {30, 31}) {
      assertEquals(true, run(number, new HashMap<>(Map.of("InstallService", "true"))));
      assertEquals(false, run(number, new HashMap<>()));
    }
  }

  @Test
  void rebootQuestionAndReboot() throws Exception {
    // windows 7, windows XP, InstallService, rebootPC; then 29 and 33, and 32
    boolean[][] cases = {
        {true, false, true, false, true, false},
        {true, false, true, true, true, true},
        {false, true, false, false, true, true},
        {false, true, true, true, false, false},
        {false, false, false, true, false, false},
    };
    try (MockedStatic<Util> util = mockStatic(Util.class)) {
      for (boolean[] c : cases) {
        util.when(Util::isWindows7).thenReturn(c[0]);
        util.when(Util::isWindowsXP).thenReturn(c[1]);
        Map<String, Object> variables = new HashMap<>(Map.of("InstallService", c[2], "rebootPC", c[3]));
        assertEquals(c[4], run(29, variables));
        assertEquals(c[4], run(33, variables));
        assertEquals(c[5], run(32, variables));
      }
    }
  }

  @Test
  void uninstallActionSkippedUnderResponseFile() throws Exception {
    assertEquals(true, run(34, new HashMap<>()));
    assertEquals(false, run(34, new HashMap<>(Map.of("sys.responseFile", "/tmp/response.varfile"))));
  }

  @Test
  void removeGroupCheckBoxShowsOnlyWithGroupName() throws Exception {
    assertEquals(true, run(36, new HashMap<>(Map.of("groupName", "NetlinxUsers"))));
    assertEquals(false, run(36, new HashMap<>()));
  }
}
