// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the questionnaire routes on in-memory state.
package backend

object QuestionnaireRoutes {

    data class Question(val idQuestion: Int, val text: String, val required: Boolean)
    data class Page(val namePage: String?, val descriptionPage: String?, val questions: List<Question>)
    data class Form(val idForm: Int, val name: String, val pages: List<Page>)
    data class Induction(val idInduction: Int, val name: String, val idQuestionnaire: Int?)

    val forms = mutableMapOf<Int, Form>()
    val savedAnswers = mutableMapOf<Int, Map<Int, String>>()
    var induction: Induction? = null
    val pendingCodes = mutableMapOf<String, String>()
    val codesMailed = mutableListOf<Pair<String, String>>()
    private var nextCode = 100000

    fun addForm(form: Form) = synchronized(Backend) { forms[form.idForm] = form }

    fun assignInduction(value: Induction?) = synchronized(Backend) { induction = value }

    fun addPendingSignUp(email: String) = synchronized(Backend) { pendingCodes[email] = (nextCode++).toString() }

    fun register() {
        Backend.route("GET", "/members/questionnaires/(\\d+)") { call ->
            forms[call.groups[0].toInt()]?.let { Backend.json(it) } ?: Backend.status(404)
        }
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
        Backend.route("GET", "/members/induction") { _ ->
            induction?.let { Backend.json(it) } ?: Backend.status(404)
        }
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
