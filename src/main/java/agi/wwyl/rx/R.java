package agi.wwyl.rx;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131886189;

    public static final int service_too_busy_please_try_again_later = 2131886608;

    public static final int request_timeout_please_try_again_later = 2131886590;

    public static final int certificate_verification_failed = 2131886224;

    public static final int there_is_a_problem_with_network_please_check_the_network_settings =
            2131886693;

    public static final int load_more = 2131886355;

    public static final int positive_btn = 2131886554;

    public static final int request_message_default = 2131886588;

    public static final int no_more_data = 2131886445;

    private string() {}
  }
}
