/*
 * The school portal stand-in's sign-in paths: a parent's login and the forgot-password request.
 */
package schoolportal;

import com.google.gson.JsonObject;

class Accounts {

    static void register(final Portal portal) {
        // user name and password of a parent's login; the answer is that student's card
        portal.route("login-details/login", request -> {
            JsonObject student = portal.find("students", "user_name", Portal.text(request, "user_name"));
            if (student == null || !student.get("password").getAsString().equals(Portal.text(request, "password"))) {
                return Portal.fail("Invalid user name or password");
            }
            JsonObject schoolClass = portal.find("classes", "class_id", Portal.text(student, "class_id"));
            JsonObject card = new JsonObject();
            for (String key : new String[]{"student_id", "first_name", "image_url", "class_id", "login_id"}) {
                card.add(key, student.get(key));
            }
            card.add("standard", schoolClass.get("standard"));
            card.add("section", schoolClass.get("section"));
            return Portal.ok("Login successful", card);
        });
        portal.route("user-forgot-pass-log/forgot-password", request -> {
            String email = Portal.text(request, "email");
            if (portal.find("students", "email", email) == null) {
                return Portal.fail("No account is registered with " + email);
            }
            return Portal.ok("A link to reset your password has been sent to " + email, null);
        });
    }
}
