/*
 * Runs the installer scripts, picked by number, through ScriptHost.run with a context built over a
 * mutable HashMap, and checks both each script's answer and the variables it writes back into that
 * map. Mockito's static mocks of Util and WinUser live only inside each try-with-resources block,
 * so the Windows version checks and the account calls they answer are scoped to one test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import com.install4j.api.Util;
import com.install4j.api.windows.WinUser;

/** Each script runs through Script.evaluate with the stand-in host's context, as the host joins them. */
class ScriptsTest {

  /**
   * A new context is built on every call but wraps the caller's own map, so any setVariable a
   * script makes is visible to the test afterwards.
   */
  private static Object run(int number, Map<String, Object> variables, boolean unattended) throws Exception {
    return ScriptHost.run(number, ScriptHost.createContext(variables, unattended));
  }

  /**
   * Defaults to attended mode, which isUnattended answers for every script run this way.
   */
  private static Object run(int number, Map<String, Object> variables) throws Exception {
    return run(number, variables, false);
  }

  @Test
  void unattendedActionsRunOnlyInUnattendedMode() throws Exception {
    // Scripts 1 and 15 answer exactly the unattended flag, so both modes are checked with empty
    // variables.
    for (int number : new int[] {1, 15}) {
      assertEquals(true, run(number, new HashMap<>(), true));
      assertEquals(false, run(number, new HashMap<>(), false));
    }
  }

  @Test
  void netlinxFormShowsAddressAndPortOrNothing() throws Exception {
    // The Map.of literal is copied into a HashMap because the context's setVariable puts into this
    // map, and an immutable map would throw there.
    Map<String, Object> variables = new HashMap<>(Map.of("Netlinx_IP", "192.0.2.10", "TCP_Port", "1319"));
    // These scripts take a text area, so run answers the area's text rather than the eval result.
    assertEquals("192.0.2.10", run(6, variables));
    assertEquals("192.0.2.10", run(20, variables));
    assertEquals("1319", run(7, variables));
    assertEquals("1319", run(21, variables));

    // With no Netlinx_IP and the port stored as an Integer instead of text, all four forms show an
    // empty string.
    Map<String, Object> wrong = new HashMap<>(Map.of("TCP_Port", 1319));
    for (int number : new int[] {6, 7, 20, 21}) {
      assertEquals("", run(number, wrong));
    }
  }

  @Test
  void serviceAccountDefaultsToSystemUnlessSpecialAccountChosen() throws Exception {
    for (int number : new int[] {9, 23}) {
      // Without specialUserAccount the script replaces the chosen account with the system account
      // and blanks the password, yet still answers true.
      Map<String, Object> variables = new HashMap<>(Map.of("serviceAccount", "OFFICE\\svc", "servicePassword", "secret"));
      assertEquals(true, run(number, variables));
      assertEquals("NT AUTHORITY\\System", variables.get("serviceAccount"));
      assertEquals("", variables.get("servicePassword"));

      // The flag is the string "true", which the context's getBooleanVariable counts as true just
      // like Boolean.TRUE.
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
        // Stubbing again on each pass replaces the previous answer, so one static mock covers both
        // Windows XP outcomes.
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
        // Every one of these scripts, install side and uninstall side, answers the negation of
        // isWindows7.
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
    // Worked rows: Windows 7 with InstallService and rebootPC both true expects true for 29, 33
    // and 32, while the same variables on Windows XP expect false for all three; neither version
    // gives false throughout.
    try (MockedStatic<Util> util = mockStatic(Util.class)) {
      for (boolean[] c : cases) {
        util.when(Util::isWindows7).thenReturn(c[0]);
        util.when(Util::isWindowsXP).thenReturn(c[1]);
        // These flags are stored as Boolean objects, not strings, which getBooleanVariable also
        // accepts.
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
    // Any value under sys.responseFile makes script 34 answer false; ScriptHost.main sets that
    // variable whenever -varfile is given.
    assertEquals(false, run(34, new HashMap<>(Map.of("sys.responseFile", "/tmp/response.varfile"))));
  }

  @Test
  void removeGroupCheckBoxShowsOnlyWithGroupName() throws Exception {
    assertEquals(true, run(36, new HashMap<>(Map.of("groupName", "NetlinxUsers"))));
    assertEquals(false, run(36, new HashMap<>()));
  }

  @Test
  void createdUserAndGroupAreResolvedBySid() throws Exception {
    try (MockedStatic<WinUser> winUser = mockStatic(WinUser.class)) {
      // Only these two SIDs are stubbed; any other SID gets the mock's default null.
      winUser.when(() -> WinUser.getAccountName("S-1-5-21-1-2-3-1001")).thenReturn("HOST\\netlinx");
      winUser.when(() -> WinUser.getAccountName("S-1-5-21-1-2-3-1002")).thenReturn("HOST\\NetlinxUsers");
      Map<String, Object> variables = new HashMap<>(Map.of("userCreated", "true", "serviceAccount", "S-1-5-21-1-2-3-1001",
          "groupCreated", "true", "localGroupForCreatedUser", "NetlinxUsers", "groupSid", "S-1-5-21-1-2-3-1002"));
      // userName receives the resolved account name, but groupName ends up equal to
      // localGroupForCreatedUser rather than the qualified name the mock returns.
      assertEquals(true, run(35, variables));
      assertEquals("HOST\\netlinx", variables.get("userName"));
      assertEquals("NetlinxUsers", variables.get("groupName"));

      Map<String, Object> unresolved = new HashMap<>(Map.of("userCreated", "true", "serviceAccount", "S-1-5-21-9",
          "groupCreated", "true", "localGroupForCreatedUser", "NetlinxUsers", "groupSid", "S-1-5-21-8"));
      // When neither SID resolves, the script answers false and groupName is never set.
      assertEquals(false, run(35, unresolved));
      assertEquals(null, unresolved.get("groupName"));
    }
  }

  @Test
  void createdUserAndGroupAreRemovedOnlyWithRemoveUser() throws Exception {
    try (MockedStatic<WinUser> winUser = mockStatic(WinUser.class)) {
      // deleteUser and deleteLocalGroup are left unstubbed, so on the static mock they do nothing
      // and only record their calls.
      Map<String, Object> variables = new HashMap<>(Map.of("removeUser", "true", "removeGroup", "true",
          "serviceAccount", "S-1-5-21-1-2-3-1001", "localGroupForCreatedUser", "NetlinxUsers"));
      assertEquals(true, run(38, variables));
      winUser.verify(() -> WinUser.deleteUser("S-1-5-21-1-2-3-1001"));
      winUser.verify(() -> WinUser.deleteLocalGroup("NetlinxUsers"));

      // Clearing the recorded calls lets the never() checks below see the second run alone.
      winUser.clearInvocations();
      // removeGroup stays true, yet without removeUser neither the user nor the group is deleted,
      // and the script still answers true.
      variables.remove("removeUser");
      assertEquals(true, run(38, variables));
      winUser.verify(() -> WinUser.deleteUser(anyString()), never());
      winUser.verify(() -> WinUser.deleteLocalGroup(anyString()), never());
    }
  }
}
