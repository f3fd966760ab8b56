package mail.task

import javax.mail.Authenticator
import javax.mail.PasswordAuthentication

/**
 * Answers the mail server's login with the account's address and password. kind selects the
 * variant; 0, the only one, is password authentication.
 */
class MailAuthenticator(val user: String, val password: String, val kind: Int) : Authenticator() {

    /**
     * Every request gets the same address and password, whichever host or protocol asks.
     */
    override fun getPasswordAuthentication(): PasswordAuthentication = PasswordAuthentication(user, password)
}
