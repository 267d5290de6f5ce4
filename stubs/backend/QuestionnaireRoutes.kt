package backend

/**
 * Questionnaires, the member's induction and sign-ups waiting for their email to be verified: the
 * forms with their pages of questions and the answers saved to them, the induction assigned to the
 * member (none until one is assigned), and the verification codes mailed.
 */
object QuestionnaireRoutes {

    data class Question(val idQuestion: Int, val text: String, val required: Boolean)
    data class Page(val namePage: String?, val descriptionPage: String?, val questions: List<Question>)
    data class Form(val idForm: Int, val name: String, val pages: List<Page>)
    data class Induction(val idInduction: Int, val name: String, val idQuestionnaire: Int?)

    val forms = mutableMapOf<Int, Form>()
    /** Questionnaire id -> the answers last saved to it, by question id. */
    val savedAnswers = mutableMapOf<Int, Map<Int, String>>()
    var induction: Induction? = null
    /** Email of a sign-up waiting for verification -> the code last mailed to it. */
    val pendingCodes = mutableMapOf<String, String>()
    /** Every verification code mailed, as (email, code). */
    val codesMailed = mutableListOf<Pair<String, String>>()
    private var nextCode = 100000

    fun addForm(form: Form) = synchronized(Backend) { forms[form.idForm] = form }

    fun assignInduction(value: Induction?) = synchronized(Backend) { induction = value }

    fun addPendingSignUp(email: String) = synchronized(Backend) { pendingCodes[email] = (nextCode++).toString() }

    fun register() {
        // A questionnaire's form, page by page.
        Backend.route("GET", "/members/questionnaires/(\\d+)") { call ->
            forms[call.groups[0].toInt()]?.let { Backend.json(it) } ?: Backend.status(404)
        }
        // Saves the answers to a questionnaire; refused while a required question is unanswered.
        Backend.route("POST", "/members/questionnaires/(\\d+)/answers") { call ->
            val id = call.groups[0].toInt()
            val form = forms[id] ?: return@route Backend.status(404)
            val answers = call.json().asJsonObject.getAsJsonArray("answers")
                ?.map { it.asJsonObject }
                ?.associate { it.get("idQuestion").asInt to it.get("answer").asString }
                .orEmpty()
            val unanswered = form.pages.flatMap { it.questions }
                .any { it.required && answers[it.idQuestion].isNullOrBlank() }
            if (unanswered) {
                Backend.status(400)
            } else {
                savedAnswers[id] = answers
                Backend.status(200)
            }
        }
        // The member's induction; 404 while none is assigned.
        Backend.route("GET", "/members/induction") { _ ->
            induction?.let { Backend.json(it) } ?: Backend.status(404)
        }
        // Mails a new verification code to a sign-up waiting for verification.
        Backend.route("POST", "/members/signup/code/resend") { call ->
            val email = call.json().asJsonObject.get("email")?.asString.orEmpty()
            if (email !in pendingCodes) {
                Backend.status(404)
            } else {
                val code = (nextCode++).toString()
                pendingCodes[email] = code
                codesMailed += email to code
                Backend.status(200)
            }
        }
    }
}
