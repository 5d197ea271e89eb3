// Stand-in of the app's server, which is the maker's and can't be had: a small working replacement
// that listens on this machine. It answers the app's calls from its data files (suppliers, news,
// logos) and keeps, while it runs, what it is told: accounts, followed suppliers, push
// registrations. Start: java stubs/serveur/com/alnoria/campingcarnews/serveur/Serveur.java [port]
package com.alnoria.campingcarnews.serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Serveur implements HttpHandler {

	/** Accounts: id, uuid, pseudo, motdepasse, email, statut. */
	public final List<Map<String, String>> utilisateurs = new CopyOnWriteArrayList<>();
	/** Followed suppliers' ids by user id. */
	public final Map<String, List<String>> abonnements = new ConcurrentHashMap<>();
	/** Push registrations by push_id: os, push_id, u_id, latitude, longitude. */
	public final Map<String, Map<String, String>> inscriptions = new ConcurrentHashMap<>();

	private final File data;
	private HttpServer server;

	public Serveur(File data) {
		this.data = data;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		new Serveur(new File("stubs/serveur/data")).demarrer(port);
		System.out.println("Serveur: http://127.0.0.1:" + port + "/");
	}

	public void demarrer(int port) throws IOException {
		// Bound to the loopback address only, so other machines can't reach it.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void arreter() {
		server.stop(0);
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		// Dispatch uses only the last path segment, so "/x/y/connexion.php" is handled as
		// "connexion.php".
		String nom = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> parametres = parametres(exchange.getRequestURI().getRawQuery());
		if (path.startsWith("/campingcarnews/")) {
			// the logo of a supplier, the same for every density
			File logo = new File(data, "logos/" + nom);
			if (logo.isFile()) {
				repondre(exchange, 200, "image/png", Files.readAllBytes(logo.toPath()));
			} else {
				repondre(exchange, 404, "text/plain", new byte[0]);
			}
			return;
		}
		String json;
		switch (nom) {
			case "fournisseurs.php":
				json = "{\"fournisseurs\":" + tableau(lignes("fournisseurs.tsv", "id", "nom", "langue", "categorie", "url"), null) + "}";
				break;
			case "upload.php":
				json = "{\"feeds\":" + tableau(lignes("infos.tsv", "id", "id_fournisseur", "date", "titre", "url"), parametres.get("fournisseurs")) + "}";
				break;
			case "inscriptionPush.php":
				inscription(parametres);
				json = "{\"inscription\":\"ok\"}";
				break;
			case "creationCompte.php":
				json = creation(parametres);
				break;
			case "connexion.php":
				json = connexion(parametres);
				break;
			case "abonnements.php":
				json = abonnements(utilisateur("uuid", parametres.get("context_user")), null);
				break;
			case "uploadAbonnements.php":
				json = abonnements(utilisateur("uuid", parametres.get("context_user")), parametres.get("fournisseurs"));
				break;
			default:
				repondre(exchange, 404, "text/plain", new byte[0]);
				return;
		}
		repondre(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
	}

	private void inscription(Map<String, String> parametres) {
		Map<String, String> inscription = new LinkedHashMap<>();
		for (String cle : Arrays.asList("os", "push_id", "u_id", "latitude", "longitude")) {
			if (parametres.containsKey(cle)) {
				inscription.put(cle, parametres.get(cle));
			}
		}
		// A registration without push_id is stored under ""; a repeated push_id replaces the
		// earlier one.
		inscriptions.put(parametres.getOrDefault("push_id", ""), inscription);
	}

	private String creation(Map<String, String> parametres) {
		String email = parametres.getOrDefault("email", "");
		String pseudo = parametres.getOrDefault("pseudo", "");
		// Email is checked first, so when both are taken the answer is error_mail_error.
		if (utilisateur("email", email) != null) {
			return erreur("error_mail_error");
		}
		if (utilisateur("pseudo", pseudo) != null) {
			return erreur("error_pseudo_exist");
		}
		Map<String, String> utilisateur = new LinkedHashMap<>();
		// Accounts are never removed, so ids run 1, 2, 3 without gaps or repeats.
		utilisateur.put("id", String.valueOf(utilisateurs.size() + 1));
		utilisateur.put("uuid", UUID.randomUUID().toString());
		utilisateur.put("pseudo", pseudo);
		utilisateur.put("motdepasse", parametres.getOrDefault("motdepasse", ""));
		utilisateur.put("email", email);
		utilisateur.put("statut", "U");
		utilisateurs.add(utilisateur);
		return "{\"utilisateur\":" + objet(utilisateur) + "}";
	}

	private String connexion(Map<String, String> parametres) {
		Map<String, String> utilisateur = utilisateur("email", parametres.get("email"));
		if (utilisateur == null) {
			return erreur("error_mail_not_found");
		}
		// Every account has a password, so get never gives null; a missing parameter simply fails
		// the comparison.
		if (!utilisateur.get("motdepasse").equals(parametres.get("motdepasse"))) {
			return erreur("error_pwd_error");
		}
		return "{\"utilisateur\":" + objet(utilisateur) + "}";
	}

	/**
	 * The user's followed suppliers, replaced first by the list sent when there is one.
	 */
	private String abonnements(Map<String, String> utilisateur, String envoyes) {
		if (utilisateur == null) {
			return erreur("erreur_login");
		}
		// An empty list clears the user's suppliers; null only reads them.
		if (envoyes != null) {
			abonnements.put(utilisateur.get("id"), liste(envoyes));
		}
		List<String> ids = new ArrayList<>();
		for (String id : abonnements.getOrDefault(utilisateur.get("id"), new ArrayList<>())) {
			ids.add("\"" + echapper(id) + "\"");
		}
		return "{\"abonnements\":[" + String.join(",", ids) + "]}";
	}

	private Map<String, String> utilisateur(String cle, String valeur) {
		for (Map<String, String> utilisateur : utilisateurs) {
			// Every account holds all six keys, so get is never null; a null value matches no
			// account.
			if (utilisateur.get(cle).equals(valeur)) {
				return utilisateur;
			}
		}
		return null;
	}

	private List<Map<String, String>> lignes(String fichier, String... cles) throws IOException {
		List<Map<String, String>> lignes = new ArrayList<>();
		for (String ligne : Files.readAllLines(new File(data, fichier).toPath(), StandardCharsets.UTF_8)) {
			if (ligne.isEmpty() || ligne.startsWith("#")) {
				continue;
			}
			String[] valeurs = ligne.split("\t");
			Map<String, String> objet = new LinkedHashMap<>();
			for (int i = 0; i < cles.length; i++) {
				// A line with fewer tab-separated fields than keys throws; extra fields are
				// ignored.
				objet.put(cles[i], valeurs[i]);
			}
			lignes.add(objet);
		}
		return lignes;
	}

	/**
	 * The JSON array of the rows; with a non-empty list of suppliers, only the rows of these.
	 */
	private static String tableau(List<Map<String, String>> lignes, String fournisseurs) {
		List<String> objets = new ArrayList<>();
		List<String> ids = fournisseurs == null ? new ArrayList<>() : liste(fournisseurs);
		for (Map<String, String> ligne : lignes) {
			// Rows without id_fournisseur pass only when the list is empty, as for
			// fournisseurs.php.
			if (ids.isEmpty() || ids.contains(ligne.get("id_fournisseur"))) {
				objets.add(objet(ligne));
			}
		}
		return "[" + String.join(",", objets) + "]";
	}

	private static List<String> liste(String ids) {
		return ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
	}

	private static String objet(Map<String, String> valeurs) {
		List<String> paires = new ArrayList<>();
		for (Map.Entry<String, String> paire : valeurs.entrySet()) {
			// Keys are written unescaped; they all come from fixed names in this class.
			paires.add("\"" + paire.getKey() + "\":\"" + echapper(paire.getValue()) + "\"");
		}
		return "{" + String.join(",", paires) + "}";
	}

	private static String erreur(String nom) {
		return "{\"erreur\":\"" + nom + "\"}";
	}

	private static String echapper(String texte) {
		StringBuilder resultat = new StringBuilder();
		for (char c : texte.toCharArray()) {
			if (c == '"' || c == '\\') {
				resultat.append('\\').append(c);
			} else if (c < 0x20) {
				resultat.append(String.format("\\u%04x", (int) c));
			} else {
				resultat.append(c);
			}
		}
		return resultat.toString();
	}

	private static Map<String, String> parametres(String query) {
		Map<String, String> parametres = new LinkedHashMap<>();
		if (query != null) {
			for (String paire : query.split("&")) {
				// Limit 2 keeps later '=' in the value: "a=b=c" gives a → "b=c". A repeated key
				// keeps its last value.
				String[] cleValeur = paire.split("=", 2);
				parametres.put(URLDecoder.decode(cleValeur[0], StandardCharsets.UTF_8),
						cleValeur.length > 1 ? URLDecoder.decode(cleValeur[1], StandardCharsets.UTF_8) : "");
			}
		}
		return parametres;
	}

	private static void repondre(HttpExchange exchange, int code, String type, byte[] corps) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		// -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown length.
		exchange.sendResponseHeaders(code, corps.length == 0 ? -1 : corps.length);
		OutputStream sortie = exchange.getResponseBody();
		sortie.write(corps);
		sortie.close();
	}
}
