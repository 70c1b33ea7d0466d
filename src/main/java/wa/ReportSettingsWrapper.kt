/*
 * Forwards each report setting and getValue call unchanged to the wrapped ReportSettings, keeping
 * no state of its own.
 */
package wa

class ReportSettingsWrapper(private val delegate: ReportSettings):
  ReportSettings {

  override fun getValue(): Any? = delegate.getValue()

  override fun setReport(report: Boolean) = delegate.setReport(report)

  override fun setReportingAllowed(allowReporting: Boolean) =
    delegate.setReportingAllowed(allowReporting)

  override fun setReportEnabled(report: Boolean) =
      delegate.setReportEnabled(report)
}
