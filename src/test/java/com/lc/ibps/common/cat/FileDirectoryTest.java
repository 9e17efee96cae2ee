/*
 * Exercises the directory domain and repositories against a fresh database in each test: every
 * test seeds category c1 with key doc and a variable named site, builds directories through
 * saveDir, then checks the stored paths, refusals identified by StateEnum code, and query results.
 */
package com.lc.ibps.common.cat;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.AppConfig;
import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.common.cat.domain.FileDirectory;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;
import com.lc.ibps.common.cat.repository.FileDirectoryRepository;
import com.lc.ibps.common.system.repository.VarsRepository;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

class FileDirectoryTest {

	private AnnotationConfigApplicationContext context;

	private FileDirectory domain;

	private FileDirectoryRepository repository;

	/**
	 * A new context per test also means a new, uniquely named H2 database, so rows never carry
	 * over from one test to the next.
	 */
	@BeforeEach
	void start() {
		context = new AnnotationConfigApplicationContext(AppConfig.class);
		JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		jdbc.update("insert into cat_category values ('c1', 'doc', 'Documents')");
		jdbc.update("insert into sys_vars values ('v1', 'site', 'Example')");
		domain = context.getBean(FileDirectory.class);
		repository = context.getBean(FileDirectoryRepository.class);
	}

	@AfterEach
	void stop() {
		context.close();
	}

	/**
	 * A null id makes saveDir create a directory and return its new id; an existing id makes it
	 * update that directory.
	 */
	private FileDirectoryPo po(String id, String parentId, String name) {
		FileDirectoryPo po = new FileDirectoryPo();
		po.setId(id);
		po.setParentId(parentId);
		po.setName(name);
		po.setType("doc");
		return po;
	}

	private String save(String parentId, String name) {
		return domain.saveDir(po(null, parentId, name));
	}

	private static Set<String> ids(List<FileDirectoryPo> pos) {
		return pos.stream().map(FileDirectoryPo::getId).collect(Collectors.toSet());
	}

	/**
	 * Passes only when the call throws a BaseException whose code equals the state's code exactly.
	 */
	private static void assertRefused(StateEnum state, Executable call) {
		assertEquals(state.getCode(), assertThrows(BaseException.class, call).getCode());
	}

	@Test
	void createBuildsPathsAndRefusesMissingParentOrTakenName() {
		String top = save("c1", "Reports");
		String child = save(top, "2026");
		// Paths chain ids from the category: a top-level directory gets "c1.<top>." and its child
		// appends "<child>.".
		assertEquals("c1." + top + ".", repository.get(top).getPath());
		assertEquals("c1." + top + "." + child + ".", repository.get(child).getPath());
		assertRefused(StateEnum.ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST, () -> save("nope", "x"));
		assertRefused(StateEnum.ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS, () -> save(top, "2026"));
	}

	@Test
	void updateKeepsOwnNameMovesAndRefusesTakenNameOrUnknownId() {
		String a = save("c1", "A");
		String b = save("c1", "B");
		String child = save(a, "Child");
		String sub = save(child, "Sub");
		// Saving a directory under its own current name is not a name clash, and the call returns
		// the same id.
		assertEquals(child, domain.saveDir(po(child, a, "Child")));
		domain.saveDir(po(child, b, "Moved"));
		FileDirectoryPo moved = repository.get(child);
		assertEquals("Moved", moved.getName());
		assertEquals("c1." + b + "." + child + ".", moved.getPath());
		// Moving child under b also rewrites the path of its descendant, sub.
		assertEquals(moved.getPath() + sub + ".", repository.get(sub).getPath());
		// B may not take the name A under the same parent, c1.
		assertRefused(StateEnum.ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS, () -> domain.saveDir(po(b, "c1", "A")));
		assertRefused(StateEnum.ERROR_FILE_DIRECTORY_ID_NOT_EXIST, () -> domain.saveDir(po("nope", "c1", "C")));
	}

	@Test
	void deleteRefusesSubdirectoriesAndIgnoresMissingId() {
		String top = save("c1", "Top");
		String child = save(top, "Child");
		// Top still has Child, so deleting Top is refused until Child is gone; an unknown id is
		// then deleted without error.
		assertRefused(StateEnum.ERROR_FILE_DIRECTORY_HAS_SUBDIRECTORIES, () -> domain.deleteDirectory(top));
		domain.deleteDirectory(child);
		domain.deleteDirectory(top);
		domain.deleteDirectory("nope");
		assertTrue(repository.findByType("doc").isEmpty());
	}

	@Test
	void queries() {
		String top = save("c1", "Top");
		String child = save(top, "Child");
		FileDirectoryPo team = po(null, top, "Team");
		team.setTeamId("t1");
		String teamDir = domain.saveDir(team);
		assertEquals(Set.of(child, teamDir), ids(repository.findByParent(top)));
		// getByPath returns the directory at that path together with every directory below it.
		assertEquals(Set.of(top, child, teamDir), ids(repository.getByPath("c1." + top + ".")));
		assertEquals(Set.of(child), ids(repository.getByPath("c1." + top + "." + child + ".")));
		// A blank path yields null rather than a list.
		assertNull(repository.getByPath(" "));
		assertEquals(3, repository.findByType("doc").size());
		// Returns true while another directory under top is named Child; excluding the id of Child
		// itself makes it false.
		assertTrue(repository.checkFileDirectoryName(top, "Child", null));
		assertFalse(repository.checkFileDirectoryName(top, "Child", child));
		// With team t1, false selects only the team directory and true selects only the directory
		// that has no team.
		assertEquals(Set.of(teamDir), ids(repository.findByTypeParent("doc", top, "t1", false)));
		assertEquals(Set.of(child), ids(repository.findByTypeParent("doc", top, "t1", true)));
		// The root comes from the category itself, with id c1 and path "c1.".
		FileDirectoryPo root = repository.getRootByCategoryKey("doc");
		assertEquals("c1", root.getId());
		assertEquals("c1.", root.getPath());
		assertNull(repository.getRootByCategoryKey("nope"));
	}

	@Test
	void varsByAlias() {
		VarsRepository vars = context.getBean(VarsRepository.class);
		// The stored value is read back through its alias.
		assertEquals("Example", vars.getByAlias("site").getValue());
		assertNull(vars.getByAlias("nope"));
	}
}
