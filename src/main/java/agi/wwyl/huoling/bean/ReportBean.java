package agi.wwyl.huoling.bean;

/**
 * One report category: the label shown, the code sent to the server and whether it is chosen.
 */
public class ReportBean {
    private String reportContent;
    private String reportType;
    private boolean select;

    public ReportBean(String reportContent, String reportType) {
        this.reportContent = reportContent;
        this.reportType = reportType;
    }

    public String getReportContent() {
        return reportContent;
    }

    public String getReportType() {
        return reportType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
