/*
 * Seeds a category and a system variable with plain SQL, then drives the directory domain and
 * repositories from the context; the category row must exist first, because a new directory's
 * parent must exist and the top-level directory uses the category id as its parent.
 */
package com.lc.ibps.example;

import com.lc.ibps.AppConfig;
import com.lc.ibps.common.cat.domain.FileDirectory;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;
import com.lc.ibps.common.cat.repository.FileDirectoryRepository;
import com.lc.ibps.common.system.repository.VarsRepository;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Example: creates a directory and a subdirectory under a category, lists them, deletes the subdirectory and reads
 * a system variable by its alias.
 */
public class Example {

	public static void main(String[] args) {
		// Closing the context discards its in-memory database.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AppConfig.class)) {
			JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
			// The values are given in the column order of the schema.
			jdbc.update("insert into cat_category values ('c1', 'doc', 'Documents')");
			jdbc.update("insert into sys_vars values ('v1', 'site.name', 'Example site')");

			FileDirectory fileDirectory = context.getBean(FileDirectory.class);
			// A null id in the po makes saveDir create the directory and return its new id.
			String reportsId = fileDirectory.saveDir(directory("c1", "Reports"));
			String childId = fileDirectory.saveDir(directory(reportsId, "2026"));

			FileDirectoryRepository repository = context.getBean(FileDirectoryRepository.class);
			for (FileDirectoryPo po : repository.findByType("doc")) {
				System.out.println(po.getName() + " " + po.getPath());
			}
			// The child is deleted first, because deleting a directory that still has
			// subdirectories is refused.
			fileDirectory.deleteDirectory(childId);
			// Only Reports is left, so this prints 1.
			System.out.println("after delete: " + repository.findByType("doc").size() + " directory");
			System.out.println("site.name = " + context.getBean(VarsRepository.class).getByAlias("site.name").getValue());
		}
	}

	private static FileDirectoryPo directory(String parentId, String name) {
		FileDirectoryPo po = new FileDirectoryPo();
		po.setParentId(parentId);
		po.setName(name);
		po.setType("doc");
		return po;
	}
}
